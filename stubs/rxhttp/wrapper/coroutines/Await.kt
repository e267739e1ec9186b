// Stand-in of RxHttp's Await (rxhttp.wrapper.coroutines) for this build: a request whose result a coroutine waits for.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
