package com.quatalia.farmxtension.ui.questioner;

/**
 * Marker for the screens a questionnaire presenter drives.
 */
public interface View {
}
