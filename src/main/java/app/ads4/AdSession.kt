/*
 * Serves as one multi-purpose holder: each constructor fills the untyped slots listener, owner,
 * role and session and the started flag in its own way, and each method casts those slots back to
 * the types its constructor stored. The uses are an ad creative pairing, a scroll index and
 * offset, pointer hit testing and dispatch, emoji matching against a node tree, an animation
 * holder, and the messaging auto-init setting. A method called on an instance built by another
 * constructor fails at its first cast. The emoji constructor itself runs processEmojiSegments.
 * isAutoInitEnabled relies on initialize having cached the setting in session.
 */
package app.ads4

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import androidx.collection.LongSparseArray
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.graphics.PaintCompat
import androidx.core.util.Pair
import androidx.emoji2.text.EmojiSpan
import app.ads3.CreativeCategory
import app.ads3.RenderStage
import app.ads3.ScriptMode
import com.google.firebase.messaging.FirebaseMessaging
import components.AutoInitHandler
import components.EventDispatcher
import components.EventSubscriber
import emoji.GlyphRepository
import geometry.Offsets
import lazylayout.NearestRangeTracker
import motion.Animations
import pointer.HitPathRegistry
import pointer.HitTestResults
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerNodeRoot
import pointer.PointerTypes
import pointer.PositionMapper
import pointer.RawPointerEvent
import java.util.ArrayList

class AdSession {

    /**
     * Holds ScriptMode.NATIVE, the index state, the layout node, the span factory, a State, or the
     * subscriber, depending on the constructor; initialize casts it to EventDispatcher.
     */
    @JvmField
    val listener: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Holds RenderStage.BEGIN_TO_RENDER, the NearestRangeTracker, the reused HitTestResults, null
     * for emoji matching, or the FirebaseMessaging instance.
     */
    @JvmField
    var role: Any? = null

    /**
     * Holds the creative category, the u_2 built with 8, the glyph checker, a list, or, after
     * initialize, the cached auto-init Boolean, where null means no explicit setting.
     */
    @JvmField
    var session: Any? = null

    /**
     * Marks initialize as done, blocks reentry into performLayout, carries the enabled flag of the
     * animation constructor, and is passed into the emoji segment state.
     */
    @JvmField
    var started: Boolean = false

    /**
     * create rejects DEFINED_BY_JAVASCRIPT before this constructor is reached.
     */
    constructor(creative: CreativeCategory, mediaSession: ScriptMode) {
        this.session = creative
        this.role = RenderStage.BEGIN_TO_RENDER
        this.listener = ScriptMode.NATIVE
        this.owner = mediaSession
        this.started = false
    }

    /**
     * Reads the index state set up by the (index, offset) constructor and rewritten by setRange;
     * any other instance throws on the cast.
     */
    fun getCount(): Int {
        return (listener as MutableIntState).intValue
    }

    /**
     * Caches its verdict in the low two bits of node.c: 0 means not yet checked, 2 supported and 1
     * unsupported, and bit 4 is kept. For example c = 4 is checked and becomes 6 if the glyph
     * draws or 5 if not. A later call then reads 6 and 3 = 2 as true without measuring again.
     */
    fun isGlyphSupported(sequence: CharSequence, start: Int, end: Int, node: androidx.emoji2.text.d0_2): Boolean {
        // Step 1: populate the glyph bits if not already set
        if ((node.c and 3) == 0) {
            val metadata = node.c()
            val offset = metadata.__offset(8)
            // Reads a short from the flatbuffer table at vtable offset 8, or 0 when the field is
            // absent. Below API 23, a value above the running SDK fails the check outright.
            val sdkAdded: Short = if (offset != 0) {
                metadata.bb.getShort(offset + metadata.bb_pos)
            } else {
                0
            }
            val glyphChecker = session as androidx.emoji2.text.e_2
            val sdkInt = Build.VERSION.SDK_INT
            val isAvailable: Boolean = if (sdkInt >= 23 || sdkAdded <= sdkInt) {
                val builderHolder = androidx.emoji2.text.e_2.b
                if (builderHolder.get() == null) {
                    builderHolder.set(StringBuilder())
                }
                val builder = builderHolder.get() as StringBuilder
                // The builder is reused across calls, so it is cleared before the start-until-end
                // slice is copied in; otherwise earlier text would be measured too.
                builder.setLength(0)
                for (index in start until end) {
                    builder.append(sequence[index])
                }
                val paint = glyphChecker.a
                val text = builder.toString()
                // API 23 and later ask hasGlyph directly; older releases use the width and bounds
                // tests below.
                if (Build.VERSION.SDK_INT >= 23) {
                    paint.hasGlyph(text)
                } else {
                    val length = text.length
                    // A single whitespace character counts as supported without measuring.
                    if (length != 1 || !Character.isWhitespace(text[0])) {
                        run {
                            val missingWidth = paint.measureText("\udb3f\udffd")
                            val mWidth = paint.measureText("m")
                            val textWidth = paint.measureText(text)
                            var totalWidth = 0.0f
                            // Zero width means nothing is drawn, so the text counts as
                            // unsupported.
                            if (textWidth == 0.0f) {
                                return@run false
                            }
                            // For text of several code points, the text is unsupported if it is
                            // wider than twice the width of m. It is also unsupported if its width
                            // is not below the sum of its code points measured one by one. For
                            // example, two parts of 10 each drawn together at 20 fail, while 12
                            // passes.
                            if (text.codePointCount(0, text.length) > 1) {
                                if (textWidth > mWidth * 2.0f) {
                                    return@run false
                                }
                                var index = 0
                                while (index < length) {
                                    val next = Character.charCount(text.codePointAt(index)) + index
                                    totalWidth += paint.measureText(text, index, next)
                                    index = next
                                }
                                if (textWidth >= totalWidth) {
                                    return@run false
                                }
                            }
                            // When the width equals that of the fixed reference string, the bounds
                            // decide: bounds equal to the reference bounds mean unsupported.
                            if (textWidth == missingWidth) {
                                // The Rect pair comes from the per-thread RECT_PAIRS and is
                                // emptied before reuse, so bounds from an earlier call do not
                                // enter the comparison.
                                val rectHolder = RECT_PAIRS
                                var rects = rectHolder.get() as Pair<Rect, Rect>?
                                if (rects == null) {
                                    rects = Pair(Rect(), Rect())
                                    rectHolder.set(rects)
                                } else {
                                    rects.first.setEmpty()
                                    rects.second.setEmpty()
                                }
                                val missingBounds = rects.first
                                paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                                val textBounds = rects.second
                                paint.getTextBounds(text, 0, length, textBounds)
                                !missingBounds.equals(textBounds)
                            } else {
                                true
                            }
                        }
                    } else {
                        true
                    }
                }
            } else {
                false
            }
            val exclusion = node.c and 4
            // Keeps bit 4 and records 2 or 1, so later calls skip the measuring while these bits
            // stay set.
            node.c = if (isAvailable) exclusion or 2 else exclusion or 1
        }

        // Step 2: retrieve and return
        return (node.c and 3) == 2
    }

    /**
     * Runs once per instance. It caches readAutoInitSetting in session. When that is null, it
     * subscribes an AutoInitHandler on the dispatcher's executor and keeps the handler in owner.
     * Being synchronized, concurrent callers cannot subscribe twice.
     */
    @Synchronized
    fun initialize() {
        if (started) return

        session = readAutoInitSetting()
        if (session == null) {
            val handler = AutoInitHandler(this)
            owner = handler
            val dispatcher = listener as EventDispatcher
            dispatcher.subscribe(dispatcher.executor, handler)
        }
        started = true
    }

    /**
     * Initializes first so that session holds the cached setting. An explicit true or false wins;
     * null falls back to the app's data collection default.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        initialize()
        val setting = session as Boolean?
        return setting ?: (role as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled()
    }

    /**
     * Walks the text code point by code point through the node tree rooted at the repository and
     * hands each completed match to consumer. It stops after maxGlyphCount matches are handed over
     * or when consumer returns false. If isMaxGlyphCountExceeded is true, every match is handed
     * over; otherwise only matches that isGlyphSupported rejects.
     */
    fun processEmojiSegments(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxGlyphCount: Int,
        isMaxGlyphCountExceeded: Boolean,
        consumer: androidx.emoji2.text.s_2
    ): Any? {
        // role is null for instances from the emoji constructor, so no IntArray is passed there.
        val segmentState = androidx.emoji2.text.v_2(
            (owner as GlyphRepository).rootNode as androidx.emoji2.text.a0_2,
            this.started,
            role as IntArray?
        )

        var segmentStart = start
        var codePoint = Character.codePointAt(sequence, segmentStart)
        var glyphCount = 0
        // Becomes false when consumer returns false, which ends the loop.
        var segmentConsumed = true

        var pos = segmentStart
        while (pos < end && glyphCount < maxGlyphCount && segmentConsumed) {
            val children = segmentState.c.a
            val node = if (children == null) {
                null
            } else {
                children.get(codePoint) as androidx.emoji2.text.a0_2?
            }

            // Action 2 extends the current match by one code point, action 1 drops it and restarts
            // one code point after segmentStart, and action 3 closes a match that ends at pos.
            val action: Int
            if (segmentState.a == 2) {
                if (node != null) {
                    segmentState.c = node
                    segmentState.f++
                    action = 2
                } else if (codePoint == 65038) {
                    segmentState.a()
                    action = 1
                } else if (codePoint == 65039) {
                    action = 2
                } else if (segmentState.c.b != null) {
                    if (segmentState.f == 1) {
                        if (!segmentState.b()) {
                            segmentState.a()
                            action = 1
                        } else {
                            segmentState.d = segmentState.c
                            segmentState.a()
                            action = 3
                        }
                    } else {
                        segmentState.d = segmentState.c
                        segmentState.a()
                        action = 3
                    }
                } else {
                    segmentState.a()
                    action = 1
                }
            } else if (node == null) {
                segmentState.a()
                action = 1
            } else {
                segmentState.a = 2
                segmentState.c = node
                segmentState.f = 1
                action = 2
            }

            segmentState.e = codePoint

            when (action) {
                1 -> {
                    // Restarts from segmentStart, not from pos, so a failed attempt over several
                    // code points is rescanned from its second code point. For example, an attempt
                    // that began at 0 with a surrogate pair and failed at pos 4 resumes at 2.
                    pos = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                    if (pos < end) {
                        codePoint = Character.codePointAt(sequence, pos)
                    }
                    segmentStart = pos
                }
                2 -> {
                    // Moves past the code point just matched and reads the next one only while
                    // still before end.
                    pos = Character.charCount(codePoint) + pos
                    if (pos < end) {
                        codePoint = Character.codePointAt(sequence, pos)
                    }
                }
                // pos and codePoint stay where they are, so the code point that closed the match
                // is examined again as the start of the next segment.
                3 -> {
                    // The forced flag is tested first, so no measuring happens when every match is
                    // handed over; glyphCount counts only matches that are handed over.
                    if (isMaxGlyphCountExceeded || !isGlyphSupported(sequence, segmentStart, pos, segmentState.d.b)) {
                        segmentConsumed = consumer.b(sequence, segmentStart, pos, segmentState.d.b)
                        glyphCount++
                    }
                    segmentStart = pos
                }
            }
        }

        // Handle remaining state
        if (segmentState.a == 2 && segmentState.c.b != null &&
            (segmentState.f > 1 || segmentState.b()) &&
            glyphCount < maxGlyphCount && segmentConsumed &&
            (isMaxGlyphCountExceeded || !isGlyphSupported(sequence, segmentStart, pos, segmentState.c.b))) {
            // A match still open when the loop ends is handed over under the same limits and
            // support test as action 3.
            consumer.b(sequence, segmentStart, pos, segmentState.c.b)
        }

        return consumer.a()
    }

    /**
     * Converts the raw event through session, hit tests the pointers, and dispatches the changes
     * through the registry. It returns 0 on reentry. Otherwise bit 1 is set when dispatch reports
     * true and bit 2 when a consumed change moved, so 3 means both.
     */
    fun performLayout(scope: RawPointerEvent, it: PositionMapper, isLookahead: Boolean): Int {
        if (started) {
            return 0
        }

        return try {
            // The flag is set inside try so that finally clears it even when conversion or
            // dispatch throws; release does nothing while it is set.
            started = true
            val stats = (session as android.support.v4.media.session.u_2).k(scope, it)

            val pressCount = (stats.changes as LongSparseArray<*>).size()
            // When no pointer is or was pressed, every change is hit-tested. Otherwise only
            // changes selected by changedToDownIgnoreConsumed are tested.
            var isHover = true
            for (index in 0 until pressCount) {
                val change = (stats.changes as LongSparseArray<*>).valueAt(index) as PointerChange
                if (change.pressed || change.previousPressed) {
                    isHover = false
                    break
                }
            }

            val hitCount = (stats.changes as LongSparseArray<*>).size()
            for (index in 0 until hitCount) {
                val change = (stats.changes as LongSparseArray<*>).valueAt(index) as PointerChange
                if (isHover || PointerChanges.changedToDownIgnoreConsumed(change)) {
                    val isTouch = PointerTypes.matches(change.type, 1)
                    (listener as androidx.compose.ui.node.a_2).w(change.position, role as HitTestResults, isTouch, true)
                    // role is a single reused result list, so it is registered under the pointer
                    // id and then cleared, and the next pointer starts from an empty list.
                    if (!(role as HitTestResults).isEmpty()) {
                        (owner as HitPathRegistry).addHitPath(change.id, role as HitTestResults)
                        (role as HitTestResults).clear()
                    }
                }
            }
            ((owner as HitPathRegistry).root as PointerNodeRoot).removeDetachedNodes()

            val result = if ((owner as HitPathRegistry).dispatchChanges(stats, isLookahead)) 1 else 0

            var movement = 0
            // Skipped when the converted event asks for it; otherwise the first consumed change
            // whose position moved sets bit 2.
            if (!stats.skipMovementCheck) {
                val movedCount = (stats.changes as LongSparseArray<*>).size()
                for (index in 0 until movedCount) {
                    val change = (stats.changes as LongSparseArray<*>).valueAt(index) as PointerChange
                    if (!Offsets.equal(PointerChanges.positionChangeInternal(change, true), Offsets.ZERO) && change.isConsumed()) {
                        movement = 2
                        break
                    }
                }
            }
            movement or result
        } finally {
            started = false
        }
    }

    /**
     * Does nothing during performLayout. Otherwise it calls d() on the u_2 in session, sends
     * cancel through the root, and drops all of the root's children.
     */
    fun release() {
        if (!started) {
            (session as android.support.v4.media.session.u_2).d()
            val tracker = owner as HitPathRegistry
            (tracker.root as PointerNodeRoot).dispatchCancel()
            (tracker.root as PointerNodeRoot).children.clear()
        }
    }

    /**
     * Checks the auto_init key in the private messaging preferences first, then the
     * firebase_messaging_auto_init_enabled manifest meta-data. It returns null when neither is
     * present or the package lookup fails. checkNotDeleted throws if the app has been deleted.
     */
    fun readAutoInitSetting(): Boolean? {
        val firebaseApp = (role as FirebaseMessaging).firebaseApp
        firebaseApp.checkNotDeleted()
        val context = firebaseApp.applicationContext
        val prefs = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        }
        try {
            val pm = context.packageManager
            if (pm != null) {
                val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (appInfo != null && appInfo.metaData != null &&
                    appInfo.metaData!!.containsKey("firebase_messaging_auto_init_enabled")) {
                    return appInfo.metaData!!.getBoolean("firebase_messaging_auto_init_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore
        }
        return null
    }

    /**
     * A negative index makes require throw IllegalArgumentException before any state changes;
     * otherwise the index state, the tracker and the offset state are all rewritten.
     */
    fun setRange(i: Int, endOffset: Int) {
        require(i >= 0f) { "Index should be non-negative ($i)" }
        (listener as MutableIntState).intValue = i
        (role as NearestRangeTracker).update(i)
        (owner as MutableIntState).intValue = endOffset
    }

    /**
     * Scroll position for ScrollState: index and offset as int states, plus a NearestRangeTracker
     * starting at index.
     */
    constructor(index: Int, offset: Int) {
        this.listener = mutableIntStateOf(index)
        this.owner = mutableIntStateOf(offset)
        this.role = NearestRangeTracker(index)
    }

    /**
     * Pointer dispatch setup: the layout node used for hit testing, a registry seeded from the
     * node, a u_2 built with 8, and one reusable result list.
     */
    constructor(layoutNode: androidx.compose.ui.node.a_2) {
        this.listener = layoutNode
        this.owner = HitPathRegistry(layoutNode.x.b)
        this.session = android.support.v4.media.session.u_2(8)
        this.role = HitTestResults()
    }

    /**
     * The fields are assigned before the loop because processEmojiSegments reads owner, started
     * and role. Each exception is run with a limit of one match and the forced flag, so its first
     * match reaches the u_2 callback whether or not the glyph is supported.
     */
    constructor(
        repository: GlyphRepository,
        spanFactory: androidx.work.c0_2,
        glyphChecker: androidx.emoji2.text.e_2,
        exceptions: Set<*>
    ) {
        this.listener = spanFactory
        this.owner = repository
        this.session = glyphChecker
        this.started = false
        this.role = null
        if (!exceptions.isEmpty()) {
            for (codePoints in exceptions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = androidx.emoji2.text.u_2(text, 0)
                processEmojiSegments(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Animation holder: started carries enabled, owner an animatable starting at 0, and session an
     * empty list.
     */
    constructor(enabled: Boolean, state: State<*>) {
        this.started = enabled
        this.listener = state
        this.owner = Animations.animatable(0.0f)
        this.session = ArrayList<Any?>()
    }

    /**
     * owner and session stay null until initialize fills them.
     */
    constructor(messaging: FirebaseMessaging, subscriber: EventSubscriber) {
        this.role = messaging
        this.listener = subscriber
    }

    companion object {
        /**
         * One Rect pair per thread, reused by isGlyphSupported, so no pair is allocated per check
         * and threads never share one.
         */
        private val RECT_PAIRS = ThreadLocal<Pair<Rect, Rect>>()
        /**
         * Rejects DEFINED_BY_JAVASCRIPT with IllegalArgumentException and accepts any other
         * category.
         */
        @JvmStatic
        fun create(
            creative: CreativeCategory,
            mediaSession: ScriptMode
        ): AdSession {
            require(creative != CreativeCategory.DEFINED_BY_JAVASCRIPT) {
                "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
            }
            return AdSession(creative, mediaSession)
        }

        /**
         * Works only with no modifier key held and a collapsed cursor, and deletes the first emoji
         * span that qualifies. With selStart true, a span starting at the cursor qualifies; with
         * false, one ending there. A cursor strictly inside a span qualifies either way. For
         * example, a span from 3 to 5 with the cursor at 5 and selStart false is deleted, and the
         * method returns true.
         */
        @JvmStatic
        fun deleteEmojiAtCursor(s: Editable, event: KeyEvent, selStart: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selStartPos = Selection.getSelectionStart(s)
                val selEnd = Selection.getSelectionEnd(s)
                if (selStartPos != -1 && selEnd != -1 && selStartPos == selEnd) {
                    val spans = s.getSpans(selStartPos, selEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val start = s.getSpanStart(span)
                            val end = s.getSpanEnd(span)
                            if (selStart && start == selStartPos || !selStart && end == selStartPos
                                || selStartPos > start && selStartPos < end) {
                                s.delete(start, end)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
