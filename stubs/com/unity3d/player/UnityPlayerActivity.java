// Stand-in for Unity's player activity, which hosts the game: a plain Activity here.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
