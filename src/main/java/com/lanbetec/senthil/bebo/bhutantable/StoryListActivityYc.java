package com.lanbetec.senthil.bebo.bhutantable;

/** The story list of the live feeds that open it. */
public class StoryListActivityYc extends StoryListActivityKR {
}
