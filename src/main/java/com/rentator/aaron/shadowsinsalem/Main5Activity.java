/*
 * Plain UntoldPage page; StoryPagesTest expects Main4's first choice to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main5Activity extends UntoldPage {
}
