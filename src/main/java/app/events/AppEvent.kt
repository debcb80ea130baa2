package app.events

// Posted (sticky) when home opens with the "after splash" behaviour set to photo or offline translate.
class AppEvent
