package com.lanbetec.senthil.bebo.bhutantable;

/** The story list whose stories have seven fields a row, shown by MainActivityKWR. */
public class StoryListActivityKWR extends StoryListActivityKR {

    @Override
    protected Class<?> tableActivity() {
        return MainActivityKWR.class;
    }
}
