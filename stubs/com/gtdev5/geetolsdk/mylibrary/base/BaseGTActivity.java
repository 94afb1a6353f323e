/* Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: the base of every screen. */
package com.gtdev5.geetolsdk.mylibrary.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseGTActivity extends AppCompatActivity {
}
