/*
 * Draws the selected_icon drawable as a top-level function that takes a composer and change flags
 * directly. It opens a box node with a 150f-sized modifier, emits its content, and places the icon
 * inside at size 25f with offsets 0.5f and -1. It then closes the node, and when composer.v()
 * returns non-null, it stores in that result's d field a lambda that calls SelectedIcon again.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2

import com.briberel.briberel.R

import f1.h0_2
import f1.r_2

import fo.g0_2

import i0.f2_2

import m0.e_2
import m0.n_2
import m0.o2_2
import m0.s_2
import m0.u_2

import u1.k_2

import y1.t_2

import z0.l_2

fun SelectedIcon(composer: n_2, changed: Int) {
    val composer = composer as s_2
    composer.V(314725585)

    // Without changes the body is skipped if the composer allows it.
    if ((changed != 0) || !composer.B()) {
        val modifier = l_2.b
        val modifier2 =
            a_2.d(
                c_2.e(
                    modifier,
                    150f
                ), r_2.c, h0_2.a
            )
        composer.U(733328855)
        val measurePolicy = z.n_2.c(z0.a_2.a, false, composer)
        composer.U(-1323940314)
        val number = (composer.P)
        val currentLocals = composer.p()
        val nodeFactory = k_2.b
        val nodeContent = androidx.compose.ui.layout.a_2.f(modifier2)
        if (composer.a !is e_2) {
            qi.l_2.x0()
        }

        composer.X()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        g0_2.J(
            composer,
            measurePolicy,
            k_2.e
        )
        g0_2.J(
            composer,
            currentLocals,
            k_2.d
        )
        val setKeyHash = k_2.f
        // u.a_2.l runs when O is set, or when the value from K() differs from the number read from
        // P earlier.
        if (composer.O || composer.K() != number) {
            u.a_2.l(number, composer, number, setKeyHash)
        }
        ek.o_2.z(0, nodeContent, o2_2(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.U(533311883)
        val res = g0_2.N(
            R.drawable.selected_icon,
            composer
        )
        val value = r_2.k
        // This chain starts from the base modifier l_2.b rather than modifier2, so the 150f size
        // and the r_2.c and h0_2.a arguments apply only to the outer node. The values 0.5f, -1 and
        // 25f equal the popup's offset and selectedIconSize but are literals here, so changing
        // those fields leaves this function unchanged.
        val modifier3 = c_2.e(
            androidx.compose.foundation.layout.a_2.f(
                boxScope.a(
                    modifier,
                    z0.a_2.b
                ), 0.5f, -1
            ), 25f
        )
        f2_2.b(
            res,
            modifier3,
            value,
            composer,
            3120
        )
        t_2.f(
            composer,
            false,
            false,
            true,
            false
        )
        composer.t(false)
    } else {
        composer.P()
    }
    val last = composer.v()
    if (last == null) {
        return
    }
    // The lambda ignores its Int argument and passes changed with bit 1 set through u_2.m; for
    // changed = 0, it passes u_2.m(1).
    last.d =
        { composer: n_2, _: Int -> SelectedIcon(composer, u_2.m(changed or 1)) }
}
