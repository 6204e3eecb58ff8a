package com.EvmeNex.Pay;

/**
 * Pay item with a per-carrier code for each SDK, plus four reserved codes.
 */
public class PayBean {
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
	
	/**
	 * This constructor leaves the four reserved codes null.
	 */
	public PayBean(String init_payID, String init_payName, String init_payPrice, String init_PayIDForYD, String init_PayIDForLT,
				   String init_PayIDForDX)

	{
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
	 * equals is native and hashCode is not overridden, so take care before using PayBean as a hash
	 * key.
	 */
	@Override
	public native boolean equals(Object paramObject);

	public native String getPayID();

	public native String getPayIDForDX();

	public native String getPayIDForLT();

	public native String getPayIDForReserved1();

	public native String getPayIDForReserved2();

	public native String getPayIDForReserved3();

	public native String getPayIDForReserved4();

	public native String getPayIDForYD();

	public native String getPayName();

	public native String getPayPrice();

	public native void setPayID(String paramString);

	public native void setPayIDForDX(String paramString);

	public native void setPayIDForLT(String paramString);

	public native void setPayIDForReserved1(String paramString);

	public native void setPayIDForReserved2(String paramString);

	public native void setPayIDForReserved3(String paramString);

	public native void setPayIDForReserved4(String paramString);

	public native void setPayIDForYD(String paramString);

	public native void setPayName(String paramString);

	public native void setPayPrice(String paramString);

	@Override
	public native String toString();

}
