package app.mapper

import coil.request.Options

/**
 * 预处理/映射数据，以便为给定数据加载内容。
 *
 * @param T 映射器能够处理的数据类型。
 * @param V 映射结果的类型。
 */
fun interface Mapper<in T : Any, out V> {

    /**
     * 预处理/映射数据。
     */
    fun map(data: T, options: Options): V
}
