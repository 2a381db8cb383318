// Stand-in for FirebaseMessaging: plain, holds its FirebaseApp.
package com.google.firebase.messaging

class FirebaseMessaging(@JvmField val firebaseApp: com.google.firebase.FirebaseApp)
