// Stand-in for Kotlin reflection's StorageManager.
package oj

class u_2
