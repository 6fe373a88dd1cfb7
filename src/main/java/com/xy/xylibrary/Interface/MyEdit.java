package com.xy.xylibrary.Interface;

/** Events of a {@link com.xy.xylibrary.view.MyEditText}. */
public interface MyEdit {

    /** The clear button emptied the box. */
    void MyEditText();

    /** The text changed to text. */
    void query(String text);

    /** The box was touched. */
    void OnTouch();
}
