/*
 * Pairs a title string and a content string, both set by the only constructor.
 */
package com.quavoza.www.eventbus;

public class HintDialogEvent {

    public HintDialogEvent(String title,String content) {
        this.title = title;
        this.content = content;
    }

    public String title;  //标题
    public String content;   //内容
}
