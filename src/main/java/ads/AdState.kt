package ads

/** The ad slots an app restart clears (ClickHandler kind 1): the slots of veltelix.app.ads.AdSlots. */
typealias AdState = veltelix.app.ads.AdSlots
