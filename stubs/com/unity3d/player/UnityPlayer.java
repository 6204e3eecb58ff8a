package com.unity3d.player;

/** Stand-in for the Unity player's message call: prints what would reach the game and keeps the last one. */
public class UnityPlayer {
	public static String lastMessage;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only records and prints the call; unlike Unity, no GameObject's method is called.
		lastMessage = gameObject + "." + method + "(" + message + ")";
		System.out.println("UnitySendMessage " + lastMessage);
	}
}
