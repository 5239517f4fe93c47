package common

/** One detail that a consent of the onboarding screen can be given, such as its title; the screen reads none of its members. */
class ConsentDetail
