/*
 * Serves as a load-result callback whose variant picks one of four handlers. Variant 0 stores the
 * result's ad unit on the request state and starts a normal load through the owner's pipeline
 * loader. Variant 2 stores the unit, may send its event, and reports FINISH_SUCCESS to the owner.
 * Variants 1 and 3 hand error-free results to 0 and 2 respectively, and hand errors to a
 * LoadErrorAction.
 */
package app.ads3

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function1

class LoadAdAction(
    private val owner: SessionController,
    private val state: AppRequest,
    private val variant: Int
) : Function1<LoadResult, Unit> {

    /**
     * Same arguments in swapped order; doAction4 uses this form.
     */
    constructor(state: AppRequest, owner: SessionController, variant: Int) : this(owner, state, variant)

    override operator fun invoke(result: LoadResult) {
        when (variant) {
            0 -> doAction(result)
            1 -> doAction2(result)
            2 -> doAction3(result)
            else -> doAction4(result)
        }
    }

    private fun doAction(result: LoadResult) {
        owner.pipelineExecutor(state.location, result.adUnit)
        state.adUnit = result.adUnit

        val adTypeTraitsName = owner.adTypeTraits.name
        val adItem = owner.adPipeline
        val dest = state.adUnit
        // A null ad unit in the result leaves state.adUnit null and starts no load.
        if (dest != null) {
            val location = dest
            val request = AppServices(adItem, state, location, owner, owner)
            // prepare runs on the loader before each load, and each load gets a fresh
            // AtomicInteger.
            adItem.loader.prepare()
            adItem.loader.load(LoadOwner.NORMAL, location.adId, AtomicInteger(), request, adTypeTraitsName)
        }
    }

    private fun doAction2(result: LoadResult) {
        // The delegates share this owner and state; only their variants differ.
        val invoke = LoadAdAction(owner, state, 0)
        val action = LoadErrorAction(owner, state, 0)
        val constants = LoadDefaults.value
        val err = result.error
        if (err == null) {
            invoke.doAction(result)
        } else {
            action(result, err)
        }
    }

    private fun doAction3(result: LoadResult) {
        val adUnit = result.adUnit
        state.adUnit = adUnit

        val dest = state.adUnit
        // The event is sent only when the unit asks for it; a missing location or id is passed as
        // an empty string.
        if (dest != null && dest.shouldSendEvent) {
            val h = dest.eventLocation
            val id = dest.eventId
            owner.sendAdEvent.sendEvent(h ?: "", id ?: "", false, null)
        }
        owner.pipelineExecutor(state.location, adUnit)
        // adUnit is assigned again after pipelineExecutor and before the owner gets
        // FINISH_SUCCESS.
        state.adUnit = adUnit
        owner.adPipelineInitializer(state, LoadFinishStatus.FINISH_SUCCESS)
    }

    private fun doAction4(result: LoadResult) {
        val invoke = LoadAdAction(state, owner, 2)
        // Error variant 1 pairs with success variant 2, as error variant 0 pairs with success
        // variant 0 in doAction2.
        val action = LoadErrorAction(owner, state, 1)
        val constants = LoadDefaults.value
        val err = result.error
        if (err == null) {
            invoke.doAction3(result)
        } else {
            action(result, err)
        }
    }
}
