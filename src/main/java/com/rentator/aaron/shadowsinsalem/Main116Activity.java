/*
 * Plain UntoldPage page; tests expect button3 on Main111 to Main113 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main116Activity extends UntoldPage {
}
