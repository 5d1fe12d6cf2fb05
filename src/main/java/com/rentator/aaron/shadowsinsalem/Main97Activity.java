/*
 * Plain UntoldPage page; tests expect button2 on Main93 to Main95 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main97Activity extends UntoldPage {
}
