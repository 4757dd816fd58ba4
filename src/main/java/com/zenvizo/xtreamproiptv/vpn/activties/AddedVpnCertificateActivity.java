package com.zenvizo.xtreamproiptv.vpn.activties;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for a screen whose content is not in these sources: it shows only its title. */
public final class AddedVpnCertificateActivity extends AppCompatActivity {
}
