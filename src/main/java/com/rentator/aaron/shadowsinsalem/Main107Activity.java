/*
 * Plain UntoldPage page; tests expect button3 on Main102 to Main104 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main107Activity extends UntoldPage {
}
