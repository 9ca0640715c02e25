/*
 * Renders one tile of the read-text colour row, looked up by index in an array, as a callable that
 * takes an item, index, composer and change flags. It first works out a dirty mask from the flags.
 * It then builds a modifier from the tile's colour, 12f corners, 75f and a click handler, and
 * opens a box node. Inside the node, it checks whether the tile's name matches the preview's
 * selected read-text colour. That flag is written into a j1_2 value obtained through the
 * composer's K and g0 calls, then passed to p_2.b with a content lambda built from
 * ReadTextColourChooserPreview.
 */
package com.briberel.briberel.ui.compose.customiseSweep

import a0.b_2

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2

import ck.ReadTextColour

import e0.d_2
import e0.e_2

import f9.p_2

import fo.g0_2

import m0.j1_2
import m0.n_2
import m0.o2_2
import m0.q3_2
import m0.s_2
import m0.u1_2

import s1.e0_2

import u1.i_2
import u1.j_2
import u1.k_2

import y1.t_2

import z0.l_2
import z0.o_2

/**
 * items must hold a ReadTextColour at every index the caller passes. popup supplies the current
 * selection and is handed on to the click and preview helpers.
 */
class ReadTextColourItemContent(
    private val items: Array<Any?>,
    private val popup: CustomiseSweepPopup,
) : (b_2, Int, n_2, Int) -> Unit {
    override fun invoke(item: b_2, index: Int, composer: n_2, changed: Int) {
        var dirty: Int
        // When the bits under mask 14 in changed are all clear, dirty gets 4 or 2 depending on
        // composer.g(item). The next check likewise adds 32 or 16 from composer.e(index) when the
        // bits under mask 112 are clear.
        if ((changed and 14) == 0) {
            dirty =
                (if ((composer as s_2).g(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0)
            dirty =
                dirty or (if ((composer as s_2).e(index)) 32 else 16)

        // The item is skipped only when its inputs are unchanged and the composer allows skipping.
        if ((dirty and 731) != 146 || !(composer as s_2).B()) {
            // The b_2 argument is not used for the lookup; the tile is items[index], and the cast
            // throws if that entry is not a ReadTextColour.
            val item = items[index] as ReadTextColour

            val composer: s_2 = (composer as s_2)
            // The values 12f and 75f are literals here, independent of the popup's
            // defaultCornerShapeSize and defaultItemSize fields.
            val cornerSize = d_2(12f)
            val modifier: o_2 =
                a_2.g(
                    c_2.e(
                        a_2.d(
                            l_2.b,
                            item.colour,
                            e_2(cornerSize, cornerSize, cornerSize, cornerSize)
                        ),
                        75f
                    ),
                    ReadTextColourChooserClick(
                        this.popup,
                        item
                    )
                )

            composer.U(733328855)
            val measurePolicy: e0_2 =
                z.n_2.c(
                    z0.a_2.a,
                    false,
                    composer
                )
            composer.U(-1323940314)
            val compositeKeyHash: Int =
                composer.P
            val currentLocals: u1_2 =
                composer.p()
            val node: j_2 =
                k_2.b
            val result: u0.b_2 =
                androidx.compose.ui.layout.a_2.f(
                    modifier
                )
            // When composer.a is not an m0.e_2, x0 is called and the tile body is skipped, with
            // control reaching composer.P() at the end. The other path returns early, so P() does
            // not run after it.
            if (composer.a !is m0.e_2) {
                qi.l_2.x0()
            } else {
                composer.X()
                if (composer.O) {
                    composer.o(node)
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
                val setKeyHash: i_2 =
                    k_2.f
                if (composer.O || !(composer.K() == compositeKeyHash)) {
                    u.a_2.l(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setKeyHash
                    )
                }
                ek.o_2.z(
                    0,
                    result,
                    o2_2(
                        composer
                    ),
                    composer,
                    2058660585
                )
                composer.U(-1108866781)
                composer.U(-492369756)
                var opt: Any? =
                    composer.K()
                // When K() returns m0.m_2.a, a new value from uj.c_2.G(true, q3_2.a) is created
                // and given to g0; otherwise the object that K() returned is used.
                if (opt === m0.m_2.a) {
                    opt =
                        uj.c_2.G(
                            true,
                            q3_2.a
                        )
                    composer.g0(opt)
                }
                composer.t(false)
                val item2: j1_2 =
                    opt as j1_2
                // The match is by name, so two colours sharing a name would both be marked
                // selected. The cast throws if the preview holds no selected read-text colour.
                val item3: String =
                    (this.popup.previewSweepViewModel.selectedReadTextColour.value as ReadTextColour).name
                setReadTextColourChooserSelected(
                    item2,
                    item.name == item3
                )


                p_2.b(
                    ReadTextColourChooserSelected(
                        item2
                    ),
                    null,
                    null,
                    null,
                    null,
                    g0_2.v(
                        composer,
                        422235467,
                        ReadTextColourChooserPreview(
                            popup
                        )
                    ),
                    composer,
                    196608,
                    30
                )
                t_2.f(
                    composer,
                    false,
                    false,
                    true,
                    false
                )
                composer.t(false)
                return
            }
        }
        (composer as s_2).P()
    }
}
