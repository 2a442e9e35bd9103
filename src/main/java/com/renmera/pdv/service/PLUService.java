/*
 * Filters the PLU catalogue in memory: each method loads every PLUVista row, then classifies rows
 * by the trimmed length of their id, one character for a category and two or three for a
 * subcategory, or by id prefix, modifier flag, name and price. Nothing is filtered in the
 * database, so each call reads the whole catalogue.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.PLUVista;
import com.renmera.pdv.repositories.PLURepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class PLUService extends ServiceBase<PLUVista, String> {

    @Autowired
    private PLURepository repository;

    public PLUService(CrudRepository<PLUVista, String> repo) {
        super(repo);
    }

    public List<PLUVista> getAllCategories(){
        List<PLUVista> pluses = this.repository.findAll();
        List<PLUVista> categories = new ArrayList<>();
        for (PLUVista pluVista : pluses) {
            if (pluVista.getId().trim().length() == 1) {
                categories.add(pluVista);
            }
        }

        return categories;
    }

    public List<PLUVista> getAllSubCategories(){
        List<PLUVista> pluses = this.repository.findAll();
        List<PLUVista> subCategories = new ArrayList<>();
        for (PLUVista pluVista : pluses) {
            // "12" and "123" qualify; ids longer than three characters belong to neither
            // categories nor subcategories.
            if (pluVista.getId().trim().length() > 1 && pluVista.getId().trim().length() <= 3) {
                subCategories.add(pluVista);
            }
        }

        return subCategories;
    }

    public List<PLUVista> getAllPLUS(){
        return this.repository.findAll();
    }
    /**
     * Keeps rows under the category prefix with mod "0", except the category row itself, names
     * containing ";" and all-digit names (an empty name counts as all digits and is dropped);
     * importe "0" disables the price check, otherwise categoria "12" with importe "50" keeps "125"
     * at 60 but not at 40.
     */
    public List<PLUVista> getPlusSubCategories(String categoria, String importe){

        List<PLUVista> pluses = this.repository.findAll();
        List<PLUVista> plusToReturn = new ArrayList<>();
        for (PLUVista pluVista : pluses) {
            if (pluVista.getId().startsWith(categoria)) {
                if (pluVista.getMod().equals("0")) {
                    if (!pluVista.getId().equals(categoria)){
                        if (!pluVista.getNombreLargo().contains(";")) {
                            if (!pluVista.getNombreLargo().chars().allMatch(Character::isDigit)) {
                                if (!importe.equals("0")) {
                                    if (pluVista.getPrecio1() >= Double.parseDouble(importe)) {
                                        plusToReturn.add(pluVista);
                                    }
                                } else {
                                    plusToReturn.add(pluVista);
                                }

                            }
                        }

                    }

                }
            }
        }

        return plusToReturn;
    }

    /**
     * Output follows the order of the requested ids; unknown ids are skipped and a repeated id
     * yields the same PLU again.
     */
    public List<PLUVista> getPlusByID(List<String> plus) {
        List<PLUVista> pluses = this.repository.findAll();
        List<PLUVista> plusToReturn = new ArrayList<PLUVista>();
        for (String id : plus) {
            for (PLUVista pluVista : pluses) {
                if (pluVista.getId().equals(id)) {
                    plusToReturn.add(pluVista);
                }
            }
        }
        return plusToReturn;
    }


}
