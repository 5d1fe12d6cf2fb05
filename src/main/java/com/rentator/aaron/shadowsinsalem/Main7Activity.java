/*
 * Plain UntoldPage page; StoryPagesTest expects Main4's third choice to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main7Activity extends UntoldPage {
}
