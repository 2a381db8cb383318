// Stand-in for Kotlin reflection's ModuleDescriptor.
package ai

class z_2
