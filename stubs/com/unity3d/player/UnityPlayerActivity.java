package com.unity3d.player;

import android.app.Activity;

/** Stand-in for the Unity player activity: a plain Activity; the game itself is not run here. */
public class UnityPlayerActivity extends Activity {
}
