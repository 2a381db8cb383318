/*
 * Reports AdColony interstitial callbacks to an event dispatcher and then passes them on to an
 * optional wrapped listener. Each override builds an event name with decodeString or decryptBlocks
 * and hands it to eventDispatcher.d along with the adUnit and the callback's arguments. Only after
 * that does it call the same method on delegate, if delegate is set. callCounter and callSeed are
 * static, so every instance shares them, and each callback rewrites them modulo 128. Both string
 * routines lock a shared object of i_2 or b_2 because they keep their working state in static
 * fields of those classes.
 */
package ads.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.ironsource.adqualitysdk.sdk.i.b_2;
import com.ironsource.adqualitysdk.sdk.i.i_2;

public final class AdEventForwarder extends AdColonyInterstitialListener implements com.ironsource.adqualitysdk.sdk.i.ha_2 {
    // Counters that drive the obfuscated control flow.
    public static int callCounter;
    /**
     * Starts at 1. Every later value is some sum taken modulo 128, so it stays between 0 and 127.
     */
    public static int callSeed = 1;
    /**
     * decodeString reads this as a 6-by-6 grid, looking up entry row*6+column.
     */
    public static final char[] charTable = {};
    /**
     * decryptBlocks uses entries 0 to 15 as the per-round keys and entries 16 and 17 for the final
     * XORs, so it needs at least 18 entries.
     */
    public static final int[] keyTable = {};
    /**
     * This may be null. Every callback checks it before forwarding and reports to the dispatcher
     * whether or not it is set.
     */
    public AdColonyInterstitialListener delegate;
    public com.ironsource.adqualitysdk.sdk.i.ch_2 adUnit;
    /**
     * Its d method receives this forwarder, adUnit, the event name and the callback arguments. The
     * callbacks also assign it to a ba_2 variable.
     */
    public com.ironsource.adqualitysdk.sdk.i.bb_2 eventDispatcher;

    // Decodes a string from character pairs using the 6x6 character table.
    public static String decodeString(byte shift, int length, String encoded) {
        // The loop reads input two characters at a time, so encoded must hold at least length
        // characters.
        char[] input = encoded.toCharArray();
        String decoded;
        // The pair index and the row and column values live in static fields of i_2, so the lock
        // keeps concurrent calls from overwriting each other's state.
        synchronized (i_2.ﻏ) {
            char[] table = charTable;
            char[] output = new char[length];
            // An odd length leaves a trailing character that only has shift subtracted. For length
            // 5, output[4] comes from input[4], and the loop handles pairs (0,1) and (2,3).
            if(length % 2 != 0) {
                length--;
                output[length] = ((char)(input[length] - shift));
            }
            if(length > 1) {
                i_2.ﻐ = 0;
                while(i_2.ﻐ < length) {
                    i_2.ﻛ = input[i_2.ﻐ];
                    i_2.ｋ = input[i_2.ﻐ + 1];
                    // Two identical characters have shift subtracted instead of going through the
                    // table lookup.
                    if(i_2.ﻛ == i_2.ｋ) {
                        output[i_2.ﻐ] = ((char)(i_2.ﻛ - shift));
                        output[i_2.ﻐ + 1] = ((char)(i_2.ｋ - shift));
                    }
                    else {
                        // Each character is split into a row (value / 6) and a column (value % 6).
                        // For example, 14 gives row 2, column 2.
                        i_2.ﾒ = i_2.ﻛ / 6;
                        i_2.ﮐ = i_2.ﻛ % 6;
                        i_2.ﾇ = i_2.ｋ / 6;
                        i_2.ﱟ = i_2.ｋ % 6;
                        // When the columns match, each row moves to (row + 5) % 6, which is one
                        // row back with wrap-around, so row 0 becomes row 5.
                        if(i_2.ﮐ == i_2.ﱟ) {
                            i_2.ﾒ = (i_2.ﾒ + 5) % 6;
                            i_2.ﾇ = (i_2.ﾇ + 5) % 6;
                            int first = i_2.ﾒ * 6 + i_2.ﮐ;
                            int second = i_2.ﾇ * 6 + i_2.ﱟ;
                            int position = i_2.ﻐ;
                            output[position] = table[first];
                            output[position + 1] = table[second];
                        }
                        else if(i_2.ﾒ == i_2.ﾇ) {
                            i_2.ﮐ = (i_2.ﮐ + 5) % 6;
                            i_2.ﱟ = (i_2.ﱟ + 5) % 6;
                            int first = i_2.ﾒ * 6 + i_2.ﮐ;
                            int second = i_2.ﾇ * 6 + i_2.ﱟ;
                            int position = i_2.ﻐ;
                            output[position] = table[first];
                            output[position + 1] = table[second];
                        }
                        else {
                            int first = i_2.ﾒ * 6 + i_2.ﱟ;
                            int second = i_2.ﾇ * 6 + i_2.ﮐ;
                            int position = i_2.ﻐ;
                            output[position] = table[first];
                            output[position + 1] = table[second];
                        }
                    }

                    i_2.ﻐ += 2;
                }
            }
            decoded = new String(output);
        }

        return decoded;
    }

    // Decrypts pairs of ints with a 16-round Feistel network keyed by keyTable.
    public static String decryptBlocks(int[] blocks, int length) {
        // The block index and both halves are kept in static fields of b_2, so this lock
        // serializes callers.
        synchronized (b_2.ﻛ) {
            char[] halves = new char[4];
            // Each int produces two output chars.
            char[] output = new char[blocks.length << 1];
            // The rounds run on a copy, so keyTable itself is never handed to b_2.ﻐ.
            int[] keys = ((int[])keyTable.clone());
            b_2.ﾇ = 0;
            while(true) {
                if(b_2.ﾇ >= blocks.length) {
                    break;
                }
                // Each block takes two ints, blocks[i] and blocks[i+1], so blocks must have an
                // even length.
                int left = blocks[b_2.ﾇ];
                halves[0] = ((char)(left >> 16));
                halves[1] = ((char)left);
                int right = blocks[b_2.ﾇ + 1];
                halves[2] = ((char)(right >> 16));
                halves[3] = ((char)right);
                // Splitting into unsigned 16-bit chars and joining them again gives back the
                // original bits. For example, 0x00010002 becomes halves 1 and 2, then 0x00010002
                // again.
                b_2.ｋ = (halves[0] << 16) + halves[1];
                b_2.ﻐ = (halves[2] << 16) + halves[3];
                b_2.ﻐ(keys);
                int round = 0;
                while(true) {
                    if(round >= 16) {
                        break;
                    }
                    // In each round the left half is XORed with keys[round] and passed through
                    // b_2.ﾇ, and the result is XORed into the right half. The halves then swap.
                    b_2.ﻐ = b_2.ﾇ(b_2.ｋ ^= keys[round]) ^ b_2.ﻐ;
                    int swap = b_2.ｋ;
                    b_2.ｋ = b_2.ﻐ;
                    b_2.ﻐ = swap;
                    ++round;
                }

                // This undoes the swap from the last round before the two final key XORs.
                int swap = b_2.ｋ;
                b_2.ｋ = b_2.ﻐ;
                b_2.ﻐ = swap;
                b_2.ﻐ ^= keys[16];
                b_2.ｋ ^= keys[17];
                halves[0] = ((char)(b_2.ｋ >>> 16));
                halves[1] = ((char)b_2.ｋ);
                halves[2] = ((char)(b_2.ﻐ >>> 16));
                halves[3] = ((char)b_2.ﻐ);
                b_2.ﻐ(keys);
                // The block index steps by 2 and each block writes 4 chars, so block i fills
                // output[2i] through output[2i+3].
                output[b_2.ﾇ << 1] = halves[0];
                output[(b_2.ﾇ << 1) + 1] = halves[1];
                output[(b_2.ﾇ << 1) + 2] = halves[2];
                output[(b_2.ﾇ << 1) + 3] = halves[3];
                b_2.ﾇ += 2;
            }

            // length cuts off trailing chars and must not exceed twice blocks.length.
            return new String(output, 0, length);
        }
    }

    @Override
    public void onAudioStarted(AdColonyInterstitial ad) {
        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 1) % 128;
        int parity = AdEventForwarder.callCounter % 2;
        String event = AdEventForwarder.decryptBlocks(new int[0], 42 - Process.getGidForName("")).intern();
        Object[] args = new Object[]{ad};
        // The dispatcher always gets the event before the delegate. The args array carries the
        // callback's own arguments.
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 7) % 128;
            int stepParity = AdEventForwarder.callSeed % 2;
            delegate.onAudioStarted(ad);
        }
    }

    @Override
    public void onAudioStopped(AdColonyInterstitial ad) {
        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 111) % 128;
        int parity = AdEventForwarder.callCounter % 2;
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 44;
        // The shift byte is 60 minus Color.blue(0), and the length is 44 plus the result of
        // TextUtils.lastIndexOf.
        String event = AdEventForwarder.decodeString(((byte)(60 - Color.blue(0))), length, "").intern();
        Object[] args = new Object[]{ad};
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 75) % 128;
            int stepParity = AdEventForwarder.callCounter % 2;
            delegate.onAudioStopped(ad);
        }
    }

    @Override
    public void onClicked(AdColonyInterstitial ad) {
        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 47) % 128;
        int parity = AdEventForwarder.callSeed % 2;
        // The result of KeyEvent.getDeadChar(0, 0) is added to 38 to give the decoded length.
        String event = AdEventForwarder.decryptBlocks(new int[0], KeyEvent.getDeadChar(0, 0) + 38).intern();
        Object[] args = new Object[]{ad};
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            delegate.onClicked(ad);
        }

        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 43) % 128;
        if(AdEventForwarder.callCounter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 45) % 128;
        int parity = AdEventForwarder.callSeed % 2;
        // The fields are read into locals once, so both branches below use the same snapshot.
        com.ironsource.adqualitysdk.sdk.i.ch_2 adUnit = this.adUnit;
        com.ironsource.adqualitysdk.sdk.i.ba_2 dispatcher = this.eventDispatcher;
        AdColonyInterstitialListener delegate = this.delegate;
        // The parity of the freshly updated callSeed decides which shift and length are used to
        // build the event name.
        if(parity == 0) {
            int length = 1 / View.MeasureSpec.getSize(0);
            dispatcher.d(this, adUnit, AdEventForwarder.decodeString(((byte)(72 - View.MeasureSpec.getSize(1))), length, "").intern(), ad);
            if(delegate == null) {
                return;
            }
        }
        else {
            // The branches differ only in the decoding parameters. Both pass ad straight to d and
            // then forward onClosed.
            int length = 37 - View.MeasureSpec.getSize(0);
            dispatcher.d(this, adUnit, AdEventForwarder.decodeString(((byte)(View.MeasureSpec.getSize(0) + 20)), length, "").intern(), ad);
            if(delegate == null) {
                return;
            }
        }

        // This is reached only with a non-null delegate, because both branches return early
        // otherwise.
        delegate.onClosed(ad);
        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 35) % 128;
        int stepParity = AdEventForwarder.callSeed % 2;
    }

    @Override
    public void onExpiring(AdColonyInterstitial ad) {
        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 119) % 128;
        int parity = AdEventForwarder.callSeed % 2;
        com.ironsource.adqualitysdk.sdk.i.ch_2 adUnit = this.adUnit;
        com.ironsource.adqualitysdk.sdk.i.ba_2 dispatcher = this.eventDispatcher;
        AdColonyInterstitialListener delegate = this.delegate;
        if(parity == 0) {
            int length = 42 >>> KeyEvent.normalizeMetaState(0);
            String event = AdEventForwarder.decodeString(((byte)(43 / (ViewConfiguration.getTouchSlop() - 36))), length, "").intern();
            Object[] args = new Object[1];
            args[1] = ad;
            dispatcher.d(this, adUnit, event, args);
            if(delegate != null) {
                delegate.onExpiring(ad);
            }
        }
        else {
            // Both branches forward onExpiring when a delegate is set. The callSeed update after
            // them runs either way.
            int length = KeyEvent.normalizeMetaState(0) + 39;
            dispatcher.d(this, adUnit, AdEventForwarder.decodeString(((byte)(108 - (ViewConfiguration.getTouchSlop() >> 8))), length, "").intern(), ad);
            if(delegate != null) {
                delegate.onExpiring(ad);
            }
        }

        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 107) % 128;
        int stepParity = AdEventForwarder.callSeed % 2;
    }

    @Override
    public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 25) % 128;
        int parity = AdEventForwarder.callCounter % 2;
        String event = AdEventForwarder.decryptBlocks(new int[0], (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39).intern();
        // productId and engagementType go to the dispatcher along with ad, with engagementType
        // boxed to an Integer.
        Object[] args = new Object[]{ad, productId, engagementType};
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            delegate.onIAPEvent(ad, productId, engagementType);
        }

        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 27) % 128;
        int stepParity = AdEventForwarder.callSeed % 2;
    }

    @Override
    public void onLeftApplication(AdColonyInterstitial ad) {
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        com.ironsource.adqualitysdk.sdk.i.ba_2 dispatcher = this.eventDispatcher;
        com.ironsource.adqualitysdk.sdk.i.ch_2 adUnit = this.adUnit;
        AdColonyInterstitialListener delegate = this.delegate;
        // The ternary takes the sign of the packed position (-1, 0 or 1) and subtracts it from 50
        // to get the shift byte.
        dispatcher.d(this, adUnit, AdEventForwarder.decodeString(((byte)(50 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))), length, "").intern(), ad);
        if(delegate != null) {
            delegate.onLeftApplication(ad);
            AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 51) % 128;
            int stepParity = AdEventForwarder.callSeed % 2;
        }

        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 119) % 128;
        if(AdEventForwarder.callCounter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 13) % 128;
        int parity = AdEventForwarder.callCounter % 2;
        int length = 36 - TextUtils.indexOf("", '0', 0);
        // The shift is ViewConfiguration.getScrollBarSize() >> 8 plus 28, and the length is 36
        // minus a TextUtils.indexOf result on an empty string.
        String event = AdEventForwarder.decodeString(((byte)((ViewConfiguration.getScrollBarSize() >> 8) + 28)), length, "").intern();
        Object[] args = new Object[]{ad};
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            delegate.onOpened(ad);
        }

        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 13) % 128;
        if(AdEventForwarder.callCounter % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        AdEventForwarder.callSeed = (AdEventForwarder.callCounter + 59) % 128;
        int parity = AdEventForwarder.callSeed % 2;
        int length = TextUtils.getTrimmedLength("") + 44;
        // The length is 44 plus the trimmed length of an empty string.
        String event = AdEventForwarder.decodeString(((byte)(View.resolveSizeAndState(0, 0, 0) + 52)), length, "").intern();
        Object[] args = new Object[]{ad};
        this.eventDispatcher.d(this, this.adUnit, event, args);
        AdColonyInterstitialListener delegate = this.delegate;
        if(delegate != null) {
            int step = AdEventForwarder.callSeed + 71;
            AdEventForwarder.callCounter = step % 128;
            int stepParity = step % 2;
            delegate.onRequestFilled(ad);
            if(stepParity != 0) {
                int trap = 66 / 0;
            }
        }
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 33) % 128;
        int parity = AdEventForwarder.callCounter % 2;
        int[] blocks = new int[0];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        com.ironsource.adqualitysdk.sdk.i.ba_2 dispatcher = this.eventDispatcher;
        com.ironsource.adqualitysdk.sdk.i.ch_2 adUnit = this.adUnit;
        AdColonyInterstitialListener delegate = this.delegate;
        // The sign of the global action key timeout (-1, 0 or 1) is subtracted from 48 to give the
        // decrypted length.
        dispatcher.d(this, adUnit, AdEventForwarder.decryptBlocks(blocks, 48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), zone);
        if(delegate != null) {
            delegate.onRequestNotFilled(zone);
        }

        AdEventForwarder.callCounter = (AdEventForwarder.callSeed + 33) % 128;
        int stepParity = AdEventForwarder.callCounter % 2;
    }

    /**
     * Implements the ha_2 accessor. It steps callSeed and callCounter three times and then returns
     * the wrapped delegate, which may be null.
     */
    @Override
    public final Object ｋ() {
        int next = AdEventForwarder.callCounter + 7;
        int seed = next % 128;
        AdEventForwarder.callSeed = seed;
        int parity = next % 2;
        int step = seed + 19;
        AdEventForwarder.callCounter = step % 128;
        if(step % 2 != 0) {
            throw null;
        }

        seed += 121;
        int counter = seed % 128;
        AdEventForwarder.callCounter = counter;
        if(seed % 2 != 0) {
            int trap = 14 / 0;
        }

        counter += 51;
        AdEventForwarder.callSeed = counter % 128;
        if(counter % 2 == 0) {
            throw null;
        }

        return this.delegate;
    }
}
