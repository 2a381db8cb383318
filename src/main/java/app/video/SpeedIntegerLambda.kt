package app.video

// Takes a number and ignores it.
object SpeedIntegerLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null or non-Number argument throws instead of being ignored.
        val rate = p1 as Number
        rate.toInt()
        return Unit
    }
}
