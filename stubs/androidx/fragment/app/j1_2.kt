// Stand-in for Fragment's SpecialEffectsController.Operation.
package androidx.fragment.app

class j1_2
