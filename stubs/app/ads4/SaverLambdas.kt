// Stand-in for LazyListState's compiled saver lambdas: restore reads [index, offset].
package app.ads4

object SaverLambdas {
    @JvmField
    val RESTORE: (List<Int>) -> ScrollState? = { ScrollState(it[0], it[1]) }
}
