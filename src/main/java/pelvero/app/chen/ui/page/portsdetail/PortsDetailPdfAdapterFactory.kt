/*
 * Each call returns a new PdfAdapter backed by an empty ArrayList.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.ui.adapter.PdfAdapter

object PortsDetailPdfAdapterFactory : () -> PdfAdapter {
    override fun invoke(): PdfAdapter {
        return PdfAdapter(ArrayList())
    }
}
