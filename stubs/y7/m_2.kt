// Stand-in for coil's Options: the context and the sample size a decode uses.
package y7

import android.content.Context

class m_2(val context: Context, val sampleSize: Int)
