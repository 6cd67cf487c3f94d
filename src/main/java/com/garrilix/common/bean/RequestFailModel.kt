package com.garrilix.common.bean

/** The request failure, written as unnamed.RequestFailInfo. */
typealias RequestFailModel = unnamed.RequestFailInfo
