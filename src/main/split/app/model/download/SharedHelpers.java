package app.model.download;

// The app part of the grab-bag of static helpers. The web calls none of its members (Compose,
// kotlin-reflect, Firebase, kotlinx Json, OkHttp, Room, Pangle internals); they stay in
// src/leftout/java/app/model/download/SharedHelpers.java.
public abstract class SharedHelpers {
}
