/*
 * Plain UntoldPage page; StoryPagesTest expects Main4's second choice to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main6Activity extends UntoldPage {
}
