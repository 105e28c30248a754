/*
 * Keeps a stored product-type list in step with a given list of Producto and reads it back.
 * updateProducts swaps the stored rows on an IO coroutine, and getOfflineProducts loads them on IO
 * and posts them to products, which subclasses may also set via _productos. Both mappings carry
 * only the product code and name.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.producto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelo_db.TipoProductoEntity
import com.tallatro.estusolucionTranscarga.modelos.Producto
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ProductsBaseViewModel : ViewModel() {

    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()

    protected val _productos = MutableLiveData<List<Producto>>()
    val products: LiveData<List<Producto>> = _productos

    protected fun updateProducts(products: List<Producto>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Delete and insert share one coroutine, so the insert starts only after the delete
            // returns and stale product types are not kept; an empty list leaves the table
            // cleared.
            guiasOfflineRepository.deleteProductos()
            guiasOfflineRepository.insertProductos(
                products.map { product ->
                    TipoProductoEntity(
                        product.intCodPrd,
                        product.strNomPrd
                    )
                }
            )
        }
    }

    protected fun getOfflineProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            val listEntity = guiasOfflineRepository.getProductos()
            // Posted from the IO thread, so observers get the list on the main thread, and only
            // the latest one if several posts arrive before it is delivered.
            _productos.postValue(
                listEntity.map { product ->
                    Producto(
                        product.idProducto,
                        product.nombre
                    )
                }
            )
        }
    }

}
