// Stand-in for Unity's player: logs each message that would go to a scene object.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String message) {
        android.util.Log.i("Unity", object + "." + method + "(" + message + ")");
    }
}
