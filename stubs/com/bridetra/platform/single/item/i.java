package com.bridetra.platform.single.item;

/** Stand-in for the SDK's banner tag: c(int) sets its kind, read by r(); k sets its link, read by q(); the rest its ad's details. */
public class i {
	private String a, b, c, d, e, f, g, j, k, m;
	private int bi, ci, di;

	public void a(String s) { a = s; }
	public void b(String s) { b = s; }
	public void c(String s) { c = s; }
	public void d(String s) { d = s; }
	public void e(String s) { e = s; }
	public void f(String s) { f = s; }
	public void g(String s) { g = s; }
	public void j(String s) { j = s; }
	public void k(String s) { k = s; }
	public void m(String s) { m = s; }
	public void b(int v) { bi = v; }
	public void c(int v) { ci = v; }
	public void d(int v) { di = v; }

	public int r() { return ci; }
	public String q() { return k; }
	public String b() { return b; }
	public String f() { return f; }
	public String g() { return g; }
	public String h() { return j; }
	public String i() { return m; }
}
