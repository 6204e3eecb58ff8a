/*
 * Holds one purchasable item: the game's payID, display name, price text, and codes for the YD, LT
 * and DX carriers. Four spare codes are set only by the ten-argument constructor.
 * EvmeNexPay.getPayBeans uses the six-argument form, so the spare codes stay null there. Equality
 * compares the toString text, so every field listed there takes part.
 */
package com.EvmeNex.Pay;

public class PayBean {
	/**
	 * Package-private, so any class in com.EvmeNex.Pay can read and write these fields without the
	 * setters.
	 */
	String payID;
	String payName;
	String payPrice;
	String payIDForYD;
	String payIDForLT;
	String payIDForDX;
	String payIDForReserved1;
	String payIDForReserved2;
	String payIDForReserved3;
	String payIDForReserved4;
	
	public PayBean(String init_payID, String init_payName, String init_payPrice, String init_PayIDForYD, String init_PayIDForLT,
				   String init_PayIDForDX)

	{
		// The reserved codes stay null with this constructor.
		this.payID = init_payID;
		this.payName = init_payName;
		this.payPrice = init_payPrice;
		this.payIDForYD = init_PayIDForYD;
		this.payIDForLT = init_PayIDForLT;
		this.payIDForDX = init_PayIDForDX;
	}
	public PayBean(String init_payID, String init_payName, String init_payPrice, String init_PayIDForYD, String init_PayIDForLT,
			String init_PayIDForDX, String init_PayIDForReserved1, String init_PayIDForReserved2,String init_PayIDForReserved3,
			String init_PayIDForReserved4)

	{
		this.payID = init_payID;
		this.payName = init_payName;
		this.payPrice = init_payPrice;
		this.payIDForYD = init_PayIDForYD;
		this.payIDForLT = init_PayIDForLT;
		this.payIDForDX = init_PayIDForDX;
		this.payIDForReserved1 = init_PayIDForReserved1;
		this.payIDForReserved2 = init_PayIDForReserved2;
		this.payIDForReserved3 = init_PayIDForReserved3;
		this.payIDForReserved4 = init_PayIDForReserved4;
	}


	/**
	 * equals compares every field and hashCode is not overridden, so take care before using PayBean as a hash
	 * key.
	 */
	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(other instanceof PayBean)) {
			return false;
		}
		// Beans differing only in price text, e.g. "6" and "6.0", are unequal. A null field and
		// the string "null" print alike and compare equal.
		return toString().equals(other.toString());
	}

	public String getPayID() {
		return payID;
	}

	public String getPayIDForDX() {
		return payIDForDX;
	}

	public String getPayIDForLT() {
		return payIDForLT;
	}

	public String getPayIDForReserved1() {
		return payIDForReserved1;
	}

	public String getPayIDForReserved2() {
		return payIDForReserved2;
	}

	public String getPayIDForReserved3() {
		return payIDForReserved3;
	}

	public String getPayIDForReserved4() {
		return payIDForReserved4;
	}

	public String getPayIDForYD() {
		return payIDForYD;
	}

	public String getPayName() {
		return payName;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayID(String payID) {
		this.payID = payID;
	}

	public void setPayIDForDX(String payIDForDX) {
		this.payIDForDX = payIDForDX;
	}

	public void setPayIDForLT(String payIDForLT) {
		this.payIDForLT = payIDForLT;
	}

	public void setPayIDForReserved1(String payIDForReserved1) {
		this.payIDForReserved1 = payIDForReserved1;
	}

	public void setPayIDForReserved2(String payIDForReserved2) {
		this.payIDForReserved2 = payIDForReserved2;
	}

	public void setPayIDForReserved3(String payIDForReserved3) {
		this.payIDForReserved3 = payIDForReserved3;
	}

	public void setPayIDForReserved4(String payIDForReserved4) {
		this.payIDForReserved4 = payIDForReserved4;
	}

	public void setPayIDForYD(String payIDForYD) {
		this.payIDForYD = payIDForYD;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	@Override
	public String toString() {
		// equals depends on this exact text, so changing the format changes which beans compare
		// equal.
		return "PayBean [payID=" + payID + ", payName=" + payName + ", payPrice=" + payPrice + ", payIDForYD=" + payIDForYD
				+ ", payIDForLT=" + payIDForLT + ", payIDForDX=" + payIDForDX + ", payIDForReserved1=" + payIDForReserved1
				+ ", payIDForReserved2=" + payIDForReserved2 + ", payIDForReserved3=" + payIDForReserved3
				+ ", payIDForReserved4=" + payIDForReserved4 + "]";
	}

}
