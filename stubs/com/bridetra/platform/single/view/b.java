package com.bridetra.platform.single.view;

/** Stand-in for the SDK's banner listener: told of each banner click. */
public interface b {
	void a();
}
