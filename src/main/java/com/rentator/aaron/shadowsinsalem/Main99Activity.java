/*
 * Plain UntoldPage page; StoryPagesTest expects Main96's first choice to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main99Activity extends UntoldPage {
}
