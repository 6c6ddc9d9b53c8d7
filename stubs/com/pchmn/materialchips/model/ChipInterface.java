/*
 * Replacement of the material-chips library (com.pchmn.materialchips), which is not served.
 * Written from the app's own calls (CreateScheduleFragment): only the members it uses are here.
 */
package com.pchmn.materialchips.model;

/**
 * Replacement for the material-chips library (com.pchmn.materialchips is not served): an item
 * that can be shown as a chip in ChipsInput. The label is the chip's text; the label and the info
 * are what typing filters on.
 */
public interface ChipInterface {

    Object getId();

    String getLabel();

    String getInfo();
}
