package com.belrevia.tools.doodle;

import org.litepal.crud.LitePalSupport;

/** A diary doodle: the picture file of one day's entry. */
public class Doodle extends LitePalSupport {
    private int id;
    private long entryDate;
    private String doodlePath;
}
