package com.bridetra.platform.single.item;

/** Stand-in for the SDK's banner data: l() is its kind, j() its link, the rest its ad's details. */
public class d {
	public String b, c, d, e, f, g, i, j, k, m;
	public int h, l, n;

	public String b() { return b; }
	public String c() { return c; }
	public String d() { return d; }
	public String e() { return e; }
	public String f() { return f; }
	public String g() { return g; }
	public int h() { return h; }
	public String i() { return i; }
	public String j() { return j; }
	public String k() { return k; }
	public int l() { return l; }
	public String m() { return m; }
	public int n() { return n; }
}
