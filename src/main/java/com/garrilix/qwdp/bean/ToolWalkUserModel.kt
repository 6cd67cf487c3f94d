package com.garrilix.qwdp.bean

/** Answer of JibuTool/ydxhjMy; nothing reads its data. */
class ToolWalkUserModel {
    class Result
}
