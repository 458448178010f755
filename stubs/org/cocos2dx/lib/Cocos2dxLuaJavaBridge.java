package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Lua bridge: it logs what Lua would get.
 */
public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d("Cocos2dxLuaJavaBridge", luaFunctionId + ": " + value);
    }

    /**
     * Does nothing here, while the engine's version frees the Lua function's reference.
     */
    public static void releaseLuaFunction(int luaFunctionId) {
    }
}
