/*
 * Plain UntoldPage page; tests expect button2 on Main102 to Main104 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main106Activity extends UntoldPage {
}
