// Stand-in for Kotlin reflection's Java resolver components: the module and storage manager.
package li

class a_2(@JvmField val o: ai.z_2, @JvmField val a: oj.u_2)
