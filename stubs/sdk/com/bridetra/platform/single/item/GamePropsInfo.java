/* Stand-in for the payment and sign-in SDK's order (not the real SDK). */
package com.bridetra.platform.single.item;

public class GamePropsInfo {

	private final String propsId;
	private final String price;
	private final String title;
	private final String userData;
	private String thirdPay;
	private String orderNumber;

	public GamePropsInfo(String propsId, String price, String title, String userData) {
		this.propsId = propsId;
		this.price = price;
		this.title = title;
		this.userData = userData;
	}

	public void setThirdPay(String thirdPay) {
		this.thirdPay = thirdPay;
	}

	public String getUserData() {
		return userData;
	}

	/** The amount to pay. */
	public String m() {
		return price;
	}

	/** Takes the fresh order number of a pay request. */
	public void b(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	@Override
	public String toString() {
		return "propsId=" + propsId + " price=" + price + " title=" + title + " userData=" + userData
				+ " thirdPay=" + thirdPay + " order=" + orderNumber;
	}
}
