package com.pelnemex.apowerscreen.bean

class BaseBean<T> {
    /*定义 BaseBean 类，其中 status 和 message 是特殊字段，data 是 T 类型的实际数据。
    */
    var status = 0
    var message:String? =null
    /**
     * Declared val with null; Gson fills it by reflection when parsing the response.
     */
    val data: T? = null

}
