package com.garrilix.common.bean

/** Answer of the clear-user and Alipay-bind endpoints; nothing reads its data. */
class BaseRequestModel

/** Answer of AliPay/authStr; nothing reads its data. */
class ZfbAuthBean
