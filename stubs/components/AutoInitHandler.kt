// Stand-in for FCM's auto-init event handler: plain, only constructed (token sync is not part of this project).
package components

class AutoInitHandler(session: app.ads4.AdSession)
