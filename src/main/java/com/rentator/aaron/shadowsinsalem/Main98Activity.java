/*
 * Plain UntoldPage page; tests expect button3 on Main93 to Main95 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main98Activity extends UntoldPage {
}
